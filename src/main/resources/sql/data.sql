INSERT INTO REDTBPROPIETAT VALUES ('IND_TRASLLAT_COPIA', 'C'), ('IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA', 'S'),
    ('IND_ENVIAMENT_ESCRITS_HIB', 'S'), ('IND_ELIMINAR_DOCUMENTS', 'S'), ('MAX_ENVIAMENTS_TRA', '2'),
    ('IND_INVOKER_TRASLLAT_COLLEGI', 'S'), ('IND_INVOKER_CARATULES_CADUCADES', 'S'), ('IND_INVOKER_GENERACIO_AVISOS', 'S'),
    ('IND_INVOKER_ENVIAMENT_AVISOS', 'S'), ('IND_INVOKER_REENVIAMENT_ESCRITS_PRE', 'S'),
    ('AOC_URL', 'http://localhost:8080/aoc'), ('AOC_ENTITAT', 'DJUS'), ('AOC_USUARI', 'red'), ('ESTATS_AVIS_EXPORTA', 'PEN,LLE'),
    ('MAX_INTENTS_AVIS', '2'), ('MAIL_ADMINISTRADOR', 'admin.red@gencat.cat'), ('DIES_CADUCITAT_CARATULA', '30');
INSERT INTO REDTBMISSATGE VALUES ('BENVINGUDA', 'WEB', 'ca', 'Benvingut, {nom}, a {aplicacio}'),
    ('BENVINGUDA', 'WEB', 'es', 'Bienvenido, {nom}, a {aplicacio}'),
    ('DIL_SOL', 'DIL', 'ca', 'Sol.licitud {numSollicitud} lliurada el {data} a {unitat}. Registre {numRegistre}'),
    ('DIL_SOL', 'DIL', 'es', 'Solicitud {numSollicitud} entregada el {data} en {unitat}. Registro {numRegistre}'),
    ('DIL_TRA', 'DIL', 'ca', 'Trasllat de la copia {copia} de la sol.licitud {numSollicitud} el {data}'),
    ('DIL_TRA', 'DIL', 'es', 'Traslado de la copia {copia} de la solicitud {numSollicitud} el {data}');
INSERT INTO REDTBMISSATGE VALUES ('AVIS_COPIA', 'GDE', 'ca', 'Teniu la copia {idEscritCopia} pendent de lectura a RED'),
    ('AVIS_LIMIT', 'MAIL', 'ca', '{element} ha esgotat els reintents d''enviament');
INSERT INTO REDVWTIPUS_IDENT VALUES ('NIF', 'S'), ('PAS', 'N');
INSERT INTO REDVWFORMAT_FITXER VALUES ('pdf', 'application/pdf', 'S', NULL), ('xml', 'text/xml', 'N', '2099-12-31'),
    ('doc', 'application/msword', 'N', '2020-01-01');
INSERT INTO REDTBTRADUCCIO VALUES ('FORMAT_FITXER', 'pdf', 'ca', 'Document PDF'), ('FORMAT_FITXER', 'pdf', 'es', 'Documento PDF'),
    ('FORMAT_FITXER', 'xml', 'ca', 'Document XML'), ('FORMAT_FITXER', 'xml', 'es', 'Documento XML');
INSERT INTO REDVWUNI VALUES (1, '0801942001', 8, 1, 'N', 3), (2, '0801937001', 8, 1, 'S', 3), (3, '0801900001', 8, 1, 'N', 3);
INSERT INTO REDVWENTITATS_EXTERNES VALUES (8, 1, '08019', 'PRO', 'PRO'), (9, 1, '08019', 'ADV', 'ADV');
INSERT INTO REDVWTIPUS_PERFIL VALUES ('PRO', 'PROC'), ('ADV', 'ADV');
INSERT INTO REDVWTIPUS_COLABORA VALUES ('PRO', 'PRO'), ('ADV', 'ADV');
INSERT INTO REDVWTIPUS_ESCRIT_UNITAT VALUES (1, 'INI'), (1, 'TRA'), (2, 'PER');
INSERT INTO REDVWREGLA VALUES ('AUD', 'PRO', 'ORD', 'S', 'S');
INSERT INTO REDTBTRADUCCIO VALUES ('COLEGI', '8', 'ca', 'Col.legi de Procuradors de Barcelona'),
    ('COLEGI', '8', 'es', 'Colegio de Procuradores de Barcelona'), ('COLEGI', '9', 'ca', 'Col.legi de l''Advocacia de Barcelona'),
    ('UNITAT', '1', 'ca', 'Jutjat de Primera Instancia 1 de Barcelona'), ('UNITAT', '1', 'es', 'Juzgado de Primera Instancia 1 de Barcelona'),
    ('UNITAT', '2', 'ca', 'Audiencia Provincial de Barcelona'), ('UNITAT', '3', 'ca', 'Registre General de Barcelona'),
    ('UNITAT_CURTA', '1', 'ca', 'JPI 1 Barcelona'), ('PARTIT_JUDICIAL', '1', 'ca', 'Barcelona'), ('PARTIT_JUDICIAL', '1', 'es', 'Barcelona'),
    ('PROCEDIMENT', 'ORD', 'ca', 'Judici ordinari'), ('PROCEDIMENT', 'ORD', 'es', 'Juicio ordinario'),
    ('PROCEDIMENT', 'APE', 'ca', 'Recurs d''apel.lacio'), ('ESTAT', 'ELA', 'ca', 'En elaboracio'), ('ESTAT', 'ELA', 'es', 'En elaboracion'),
    ('ESTAT', 'PEN', 'ca', 'Pendent'), ('ESTAT', 'PRE', 'ca', 'Presentat'), ('ESTAT_COPIA', 'PEN', 'ca', 'Pendent de lectura'),
    ('ESTAT_COPIA', 'LLE', 'ca', 'Llegida'), ('TIPUS_ESCRIT', 'INI', 'ca', 'Escrit iniciador'),
    ('TIPUS_ESCRIT', 'TRA', 'ca', 'Escrit de tramit'), ('TIPUS_ESCRIT', 'TRA', 'es', 'Escrito de tramite'),
    ('TIPUS_IDENT', 'NIF', 'ca', 'NIF'), ('TIPUS_IDENT', 'NIF', 'es', 'NIF'), ('TIPUS_IDENT', 'PAS', 'ca', 'Passaport'), ('TIPUS_IDENT', 'PAS', 'es', 'Pasaporte'),
    ('TIPUS_DOCUMENT', '1', 'ca', 'Escrit principal'), ('TIPUS_DOCUMENT', 'CIV-1', 'ca', 'Demanda'), ('AMBIT', 'CIV', 'ca', 'Civil'),
    ('ESPECIALITAT', 'CIV-JPI', 'ca', 'Primera instancia'), ('TIPUS_PROFESSIONAL', 'PRO', 'ca', 'Procurador'),
    ('TIPUS_PERFIL', 'PROC', 'ca', 'Procurador'), ('TIPUS_COLABORA', 'PRO', 'ca', 'Procurador');
INSERT INTO REDTBPERFIL VALUES ('12345678Z', 'PROC', 'PRO', 8), ('87654321X', 'ADV', 'ADV', 8);
